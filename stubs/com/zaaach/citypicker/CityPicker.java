/*
 * Stand-in for CityPicker (com.zaaach:citypicker), which no registry here serves. Shows, as the
 * fragment tagged "CityPicker", a list whose first row is the located city: until locateComplete
 * hands one over it reads "定位中", and showing the picker asks the listener to locate. Tapping the
 * city picks it; closing the dialog otherwise cancels. Only the members the app calls.
 */
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.LocatedCity;

import java.lang.ref.WeakReference;

public class CityPicker {
    public static final String TAG = "CityPicker";
    public static final int SUCCESS = 132;

    private final WeakReference<FragmentActivity> activity;
    private OnPickListener onPickListener;

    private CityPicker(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
        return this;
    }

    /**
     * Offers only the located city, with none of citypicker's full city list, hot cities or
     * search.
     */
    public void show() {
        FragmentActivity host = activity.get();
        if (host == null) {
            return;
        }
        PickerDialog dialog = new PickerDialog();
        dialog.listener = onPickListener;
        dialog.show(host.getSupportFragmentManager(), TAG);
        if (onPickListener != null) {
            onPickListener.onLocate();
        }
    }

    /** Puts the located city into the picker that is showing; a state other than SUCCESS says the fix failed. */
    public void locateComplete(LocatedCity city, int state) {
        FragmentActivity host = activity.get();
        Fragment shown = host == null ? null : host.getSupportFragmentManager().findFragmentByTag(TAG);
        if (shown instanceof PickerDialog) {
            ((PickerDialog) shown).located(state == SUCCESS ? city : null);
        }
    }

    public static class PickerDialog extends DialogFragment {
        OnPickListener listener;
        private LocatedCity city;
        private TextView row;
        private boolean picked;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            row = new TextView(requireContext());
            int pad = (int) (getResources().getDisplayMetrics().density * 16);
            row.setPadding(pad, pad, pad, pad);
            row.setText(city == null ? "定位中" : city.getName());
            row.setOnClickListener(v -> {
                if (city != null) {
                    picked = true;
                    if (listener != null) {
                        listener.onPick(0, city);
                    }
                    dismiss();
                } else if (listener != null) {
                    listener.onLocate();
                }
            });
            Dialog dialog = new Dialog(requireContext());
            dialog.setTitle("当前定位城市");
            dialog.setContentView(row);
            return dialog;
        }

        void located(LocatedCity city) {
            this.city = city;
            if (row != null) {
                row.setText(city == null ? "定位失败" : city.getName());
            }
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            if (!picked && listener != null) {
                listener.onCancel();
            }
        }
    }
}
