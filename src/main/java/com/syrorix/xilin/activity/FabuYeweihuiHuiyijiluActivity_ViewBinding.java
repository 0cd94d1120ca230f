/*
 * Binds FabuYeweihuiHuiyijiluActivity's views from the inflated layout, and sends clicks on six
 * row containers to the activity's single onClick, which tells them apart by view id. unbind
 * undoes the constructor: it clears the activity's fields, detaches each listener and drops the
 * held views. The six container views are kept here because unbind needs them after the activity's
 * fields are nulled.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;

public class FabuYeweihuiHuiyijiluActivity_ViewBinding implements Unbinder
{
    private FabuYeweihuiHuiyijiluActivity target;
    /**
     * Each clickable container is held here separately from the activity's field, so its listener
     * can still be removed in unbind.
     */
    private View dateContainerView;
    private View positionContainerView;
    private View joinPersonContainerView;
    private View conclusionContainerView;
    private View meetingTypeContainerView;
    private View attachmentContainerView;

    /**
     * The source view must contain every id looked up below; any missing or mistyped view throws
     * and names the field in the error.
     */
    public FabuYeweihuiHuiyijiluActivity_ViewBinding(final FabuYeweihuiHuiyijiluActivity target, View source)
    {
        this.target = target;

        View view;
        // The title id comes from butterknife's R rather than the app's R, while the other ids
        // come from the app's R.
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", CustTitle.class);
        target.imgGrid = Utils.findRequiredViewAsType(source, R.id.imgGrid, "field 'imgGrid'", NFNineGridEditView.class);
        target.messageContent = Utils.findRequiredViewAsType(source, R.id.messageContent, "field 'messageContent'", EditText.class);
        target.selectedPicCount = Utils.findRequiredViewAsType(source, R.id.selectedPicCount, "field 'selectedPicCount'", TextView.class);
        target.meetingTitle = Utils.findRequiredViewAsType(source, R.id.meetingTitle, "field 'meetingTitle'", EditText.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        // findRequiredView followed by castView gives the same view to both the field and the
        // listener, and the description names the field and the onClick method for error messages.
        view = Utils.findRequiredView(source, R.id.dateContainer, "field 'dateContainer' and method 'onClick'");
        target.dateContainer = Utils.castView(view, R.id.dateContainer, "field 'dateContainer'", RelativeLayout.class);
        dateContainerView = view;
        // The anonymous listener captures target, so the activity's onClick receives the clicked
        // view and tells the rows apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        // Each label sits next to its container: the label shows the result text, and the
        // container receives the tap.
        target.positionText = Utils.findRequiredViewAsType(source, R.id.positionText, "field 'positionText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.positionContainer, "field 'positionContainer' and method 'onClick'");
        target.positionContainer = Utils.castView(view, R.id.positionContainer, "field 'positionContainer'", RelativeLayout.class);
        positionContainerView = view;
        // Repeat taps merged by the debouncing listener stop one touch from opening the location
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.joinPerson = Utils.findRequiredViewAsType(source, R.id.joinPerson, "field 'joinPerson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.joinPersonContainer, "field 'joinPersonContainer' and method 'onClick'");
        target.joinPersonContainer = Utils.castView(view, R.id.joinPersonContainer, "field 'joinPersonContainer'", RelativeLayout.class);
        joinPersonContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.conclusion = Utils.findRequiredViewAsType(source, R.id.conclusion, "field 'conclusion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.conclusionContainer, "field 'conclusionContainer' and method 'onClick'");
        target.conclusionContainer = Utils.castView(view, R.id.conclusionContainer, "field 'conclusionContainer'", RelativeLayout.class);
        conclusionContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        // The tips labels and meetingType are bound only as fields and get no click listener.
        target.positionTips = Utils.findRequiredViewAsType(source, R.id.positionTips, "field 'positionTips'", TextView.class);
        target.meetingTypeTips = Utils.findRequiredViewAsType(source, R.id.meetingTypeTips, "field 'meetingTypeTips'", TextView.class);
        target.meetingType = Utils.findRequiredViewAsType(source, R.id.meetingType, "field 'meetingType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.meetingTypeContainer, "field 'meetingTypeContainer' and method 'onClick'");
        target.meetingTypeContainer = Utils.castView(view, R.id.meetingTypeContainer, "field 'meetingTypeContainer'", RelativeLayout.class);
        meetingTypeContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.joinPersonTips = Utils.findRequiredViewAsType(source, R.id.joinPersonTips, "field 'joinPersonTips'", TextView.class);
        target.conclusionTips = Utils.findRequiredViewAsType(source, R.id.conclusionTips, "field 'conclusionTips'", TextView.class);
        // The attachment label shows the file names and its container opens the upload screen,
        // following the same pattern as the rows above.
        target.attachment = Utils.findRequiredViewAsType(source, R.id.attachment, "field 'attachment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.attachmentContainer, "field 'attachmentContainer' and method 'onClick'");
        target.attachmentContainer = Utils.castView(view, R.id.attachmentContainer, "field 'attachmentContainer'", RelativeLayout.class);
        attachmentContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears the fields first and then the listeners, and uses a local copy of target because the
     * field is nulled before the work is done.
     */
    @Override
    public void unbind()
    {
        FabuYeweihuiHuiyijiluActivity target = this.target;
        // A second call throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields makes later access to these views fail fast instead of touching views
        // from a destroyed layout.
        target.title = null;
        target.imgGrid = null;
        target.messageContent = null;
        target.selectedPicCount = null;
        target.meetingTitle = null;
        target.date = null;
        target.dateContainer = null;
        target.positionText = null;
        target.positionContainer = null;
        target.joinPerson = null;
        target.joinPersonContainer = null;
        target.conclusion = null;
        target.conclusionContainer = null;
        target.positionTips = null;
        target.meetingTypeTips = null;
        target.meetingType = null;
        target.meetingTypeContainer = null;
        target.joinPersonTips = null;
        target.conclusionTips = null;
        target.attachment = null;
        target.attachmentContainer = null;

        // Each anonymous listener holds the activity, so detaching it drops that reference from
        // the views, and nulling the field drops the view itself.
        dateContainerView.setOnClickListener(null);
        dateContainerView = null;
        positionContainerView.setOnClickListener(null);
        positionContainerView = null;
        joinPersonContainerView.setOnClickListener(null);
        joinPersonContainerView = null;
        conclusionContainerView.setOnClickListener(null);
        conclusionContainerView = null;
        meetingTypeContainerView.setOnClickListener(null);
        meetingTypeContainerView = null;
        attachmentContainerView.setOnClickListener(null);
        attachmentContainerView = null;
    }
}
