/*
 * Fragment that holds only an XRecyclerView field, set by its view binding.
 */
package com.syrorix.xilin.activity;

import androidx.fragment.app.Fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NeignberRecommandActivity extends Fragment {
    XRecyclerView messageList;
}
