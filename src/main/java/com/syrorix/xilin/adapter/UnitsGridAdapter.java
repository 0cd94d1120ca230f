/*
 * RecyclerView adapter for a grid of unit names, with one colour pair for selected units and
 * another for the rest. Selection comes from each Unit's isSelected flag, which this adapter never
 * changes. Callers update the units or replace the list with setUnits, then notify the adapter.
 * Clicks go to UnitsGridItemClickListener with the bound position.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.UnitListResponse;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class UnitsGridAdapter extends RecyclerView.Adapter<UnitsGridAdapter.UnitNameViewHolder> {
   ItemClickListener listener;
   List<UnitListResponse.Unit> units = null;

   public UnitsGridAdapter(List<UnitListResponse.Unit> units, ItemClickListener listener) {
      this.units = units;
      this.listener = listener;
   }

   public List<UnitListResponse.Unit> getUnits() {
      return this.units;
   }

   public void onBindViewHolder(UnitsGridAdapter.UnitNameViewHolder holder, int position) {
      // The position is captured at bind time and stays correct only while rows are rebound after
      // list changes.
      holder.itemView.setOnClickListener(new UnitsGridItemClickListener(this, position));
      holder.unitName.setText(this.units.get(position).getName());
      // Both branches set background and text colour, so a recycled row never keeps the colours of
      // its previous unit.
      if (this.units.get(position).isSelected()) {
         holder.unitName.setBackgroundColor(holder.itemView.getContext().getResources().getColor(2131099936));
         holder.unitName.setTextColor(holder.itemView.getContext().getResources().getColor(2131099873));
      } else {
         holder.unitName.setBackgroundColor(holder.itemView.getContext().getResources().getColor(2131099830));
         holder.unitName.setTextColor(holder.itemView.getContext().getResources().getColor(2131099922));
      }

   }

   public UnitsGridAdapter.UnitNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new UnitsGridAdapter.UnitNameViewHolder(
         LayoutInflater.from(parent.getContext()).inflate(R.layout.item_units_grid, parent, false)
      );
   }

   /**
    * Replaces the list without notifying; the caller must trigger a refresh before the grid shows
    * it.
    */
   public void setUnits(List<UnitListResponse.Unit> units) {
      this.units = units;
   }

   public int getItemCount() {
      // A null list gives zero cells.
      List<UnitListResponse.Unit> units = this.units;
      return units != null ? units.size() : 0;
   }

   static class UnitNameViewHolder extends RecyclerView.ViewHolder {
      TextView unitName;

      public UnitNameViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }
}
