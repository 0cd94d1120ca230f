/*
 * Holds three view fields: a title text, a title bar container and a list, with no behaviour of
 * its own.
 */
package com.syrorix.xilin.fragment;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class XiaoxiFrg extends Fragment {

    TextView courtName;

    RelativeLayout titlebarContainer;

    XRecyclerView xiaoxiList;

}
