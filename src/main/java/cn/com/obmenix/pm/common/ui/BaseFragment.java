/*
 * Base fragment that inflates the subclass layout named by getLayoutId and binds its views with
 * ButterKnife once the view exists. When isLceEnabled returns true, the subclass layout is nested
 * inside the contentView container of a shared LCE frame layout; otherwise it becomes the root
 * view itself. A progress dialog is built in onCreate for subclasses to use.
 */
package cn.com.obmenix.pm.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

public abstract class BaseFragment extends com.trello.rxlifecycle3.components.support.RxFragment {

    protected abstract int getLayoutId();

    private View rootView;

    protected MaterialDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.progress(true, 0);
        builder.progressIndeterminateStyle(false);
        dialog = builder.build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (isLceEnabled()) {

            // The frame is inflated without attaching, since the fragment manager adds the
            // returned view to container.
            rootView = inflater.inflate(ResourceLayouts.fragment_base_lce, container, false);

            // attachToRoot true places the subclass layout directly inside the frame's contentView
            // group, so that id must exist in the frame layout.
            inflater.inflate(getLayoutId(), (ViewGroup) rootView.findViewById(ResourceIds.contentView), true);
        } else {

            rootView = inflater.inflate(getLayoutId(), container, false);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view passed in is the rootView returned from onCreateView, so in LCE mode both the
        // frame and the subclass views are bound.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState (Bundle outState){
        super.onSaveInstanceState(outState);
    }

    /**
     * Defaults to a plain layout; subclasses override it to get the LCE frame.
     */
    protected boolean isLceEnabled() {
        return false;
    }
}
