/*
 * Runs the first step of publishing an income item: the user enters a name, a total amount, a tax
 * rate and a wuye rate, and the screen shows the derived tax, wuye share and net income as they
 * type. Three instances of one TextWatcher share the outer BigDecimal fields and recompute
 * everything from all three inputs on each change. The next button passes the raw inputs and the
 * displayed amounts to the second step and saves both rates for next time. This screen closes once
 * the second step returns RESULT_OK on request code 1.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SpUtil;

import java.math.BigDecimal;

/**
 * 业委会
 * 收入公布 流程 1 增加收入项目
 */
public class CaiwuIncomeFabuActivity extends AuthBaseActivity {
    /**
     * Results of the last recalculation. Whichever watcher fired writes them, and they stay
     * unscaled until afterTextChanged formats them for display.
     */
    BigDecimal totalValue = new BigDecimal(0), netValue = new BigDecimal(0),taxValue = new BigDecimal(0),wuyeValue = new BigDecimal(0);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Request code 1 is the second step, which returns RESULT_OK after publishing, so this
        // step closes as well instead of reappearing behind the result.
        if(requestCode==1&&resultCode==RESULT_OK){
            finish();
        }
    }

    private class AmountTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Text BigDecimal cannot parse, such as a lone "." or "-", counts as zero, so partial
         * typing never throws.
         */
        private BigDecimal parseAmount(String text) {
            try {
                return new BigDecimal(text);
            } catch (NumberFormatException e) {
                return new BigDecimal(0);
            }
        }

        //根据总金额、税率和物业比例计算税额、物业分成和业主净收入
        @Override
        public void afterTextChanged(Editable s) {
            if(!TextUtils.isEmpty(incomeTotalCount.getText().toString())){
                totalValue = parseAmount(incomeTotalCount.getText().toString());
            } else {
                totalValue = new BigDecimal(0);
            }
            if(!TextUtils.isEmpty(taxRate.getText().toString())){
                BigDecimal bigDecimal = parseAmount(taxRate.getText().toString());
                // The rate is a percentage: a total of 1000 at rate 6 gives 6/100*1000 = 60.
                // Dividing by 100 always terminates, so divide without a scale cannot throw here.
                taxValue = bigDecimal.divide(new BigDecimal(100)).multiply(totalValue);
            } else {
                taxValue = new BigDecimal(0);
            }
            // The net is the total minus the tax, for example 1000 - 60 = 940.
            netValue = totalValue.subtract(taxValue);

            if(!TextUtils.isEmpty(wuyeRate.getText().toString())){
                BigDecimal bigDecimal2 = parseAmount(wuyeRate.getText().toString());
                // The wuye share is taken from the net after tax, not from the total: 10 percent
                // of 940 is 94.
                wuyeValue = netValue.multiply(bigDecimal2.divide(new BigDecimal(100)));
            } else {
                wuyeValue = new BigDecimal(0);
            }

            // Display truncates to two decimals, and the net income below is the difference of the
            // two truncated values. A total of 100.05 at 3 percent gives tax 3.0015, shown as
            // 3.00, and net 97.0485. At 10 percent wuye that gives 9.70485, shown as 9.70, so net
            // income shows 97.04 - 9.70 = 87.34.
            taxCount.setText("￥" + taxValue.setScale(2,BigDecimal.ROUND_DOWN));
            wuyeCount.setText("￥" + wuyeValue.setScale(2,BigDecimal.ROUND_DOWN));
            pureIncome.setText("￥" + netValue.setScale(2,BigDecimal.ROUND_DOWN).subtract(wuyeValue.setScale(2,BigDecimal.ROUND_DOWN)).setScale(2,BigDecimal.ROUND_DOWN));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caiwu_income_fabu_activity);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.vertor_flow_close_icon);
        title.setCenterText("添加收入项目");
        title.setOnClickLeftListener(new CaiwuIncomeFabuCloseListener(this));
        // Listeners are attached before the saved rates are restored below, so restoring them
        // fires a recalculation.
        incomeTotalCount.addTextChangedListener(new AmountTextWatcher());
        taxRate.addTextChangedListener(new AmountTextWatcher());
        wuyeRate.addTextChangedListener(new AmountTextWatcher());

        // Rates saved by the previous submit become defaults; an empty stored value leaves the
        // field untouched.
        if(!TextUtils.isEmpty(SpUtil.getString(this,"taxRate",""))){
            taxRate.setText(SpUtil.getString(this,"taxRate",""));
        }

        if(!TextUtils.isEmpty(SpUtil.getString(this,"wuyeRate",""))){
            wuyeRate.setText(SpUtil.getString(this,"wuyeRate",""));
        }
    }

    EditText incomeName;
    LinearLayout incomeNameContainer;
    EditText incomeTotalCount;
    LinearLayout incomeTotalCountContainer;
    EditText taxRate;
    TextView taxCount;
    EditText wuyeRate;
    TextView wuyeCount;
    TextView pureIncome;
    TextView nextSepBtn;
    CustTitle title;

    /**
     * Called by the next button's listener set in the view binding. Name and total are required.
     * The rates may be empty, in which case they pass as empty strings and their computed amounts
     * are zero.
     */
    public void onClick(){
        if(TextUtils.isEmpty(incomeName.getText().toString())){
            Toast.makeText(this,"请输入收入项目！",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(incomeTotalCount.getText().toString())){
            Toast.makeText(this,"请输入总金额！",Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, CaiwuIncomeFabuSecondActivity.class);
        intent.putExtra("incomeName",incomeName.getText().toString());
        intent.putExtra("incomeTotalCount",incomeTotalCount.getText().toString());
        intent.putExtra("taxRate",taxRate.getText().toString());
        // substring(1) strips the leading ￥ that afterTextChanged prepends, leaving only the
        // number.
        intent.putExtra("taxCount",taxCount.getText().toString().substring(1));
        intent.putExtra("wuyeRate",wuyeRate.getText().toString());
        intent.putExtra("wuyeCount",wuyeCount.getText().toString().substring(1));
        // The owners' rate is the rest of 100. A wuye rate of 30 gives "70.0", because a double is
        // concatenated, and no wuye rate gives "100".
        if(TextUtils.isEmpty(wuyeRate.getText().toString())){
            intent.putExtra("yezhuRate","100");
        } else {
            double r = 100 - Double.parseDouble(wuyeRate.getText().toString());
            intent.putExtra("yezhuRate",r+"");
        }
        intent.putExtra("yezhuCount",pureIncome.getText().toString().substring(1));

        // Saved before leaving so that onCreate can prefill both rates next time.
        SpUtil.putString(this,"taxRate",taxRate.getText().toString());
        SpUtil.putString(this,"wuyeRate",wuyeRate.getText().toString());
        startActivityForResult(intent,1);
    }

}
