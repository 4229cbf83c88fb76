/*
 * Feeds an AdapterView with patient search results, one row per PatientSearchResult in list order.
 * getView inflates the caller-chosen layout once per recycled row, caches its text views in a
 * ViewHolder stored as the row's tag, and fills in the name, reference and insurer. The list is
 * held by reference, so clear() empties the caller's own list. Neither clear() nor setNewList()
 * notifies the view, so rows change only after the caller calls notifyDataSetChanged().
 */
package au.com.rendadex.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimSubType;
import au.com.rendadex.pro.api.model.WPP.PatientSearchResult;
import au.com.rendadex.pro.util.StringUtils;

import java.util.List;

public class PatientSearchAdapter extends BaseAdapter {

    private List<PatientSearchResult> patientsArrayList;
    private Context _ctxt;
    private int layoutId;

    public PatientSearchAdapter(List<PatientSearchResult> patientsArrayList, Context _ctxt, int layoutId) {
        this.patientsArrayList = patientsArrayList;
        this._ctxt = _ctxt;
        this.layoutId = layoutId;
    }

    public void clear() {
        this.patientsArrayList.clear();
    }

    public void setNewList(List<PatientSearchResult> newList) {
        this.patientsArrayList = newList;
    }

    @Override
    public int getCount() {
        return patientsArrayList.size();

    }

    @Override
    public PatientSearchResult getItem(int position) {
        return patientsArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id does not follow its patient when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;

        if (view == null) {
            view = View.inflate(_ctxt, layoutId, null);
            holder = new ViewHolder(view);
        }
        // This works for new and recycled rows alike, because the ViewHolder constructor stores
        // itself as the view's tag.
        holder = (ViewHolder) view.getTag();
        // The layout passed as layoutId may have no IRN view; findViewById then returned null, and
        // this step is skipped.
        if (holder.tv_patient_irn != null) {
            if (patientsArrayList.get(position).getReference() != null) {
                holder.tv_patient_irn.setText(StringUtils.formatPhiIrn(patientsArrayList.get(position).getReference()));
                holder.tv_patient_irn.setVisibility(View.VISIBLE);
            } else {
                holder.tv_patient_irn.setVisibility(View.INVISIBLE);
            }
        }
        // The insurer shows only when a name exists and the claim is not bulk billed, as " - "
        // followed by the name. INVISIBLE rather than GONE keeps the row's spacing the same either
        // way.
        if (patientsArrayList.get(position).getInsurerName() != null && patientsArrayList.get(position).getClaimSubType() != ClaimSubType.BulkBill) {
            holder.tv_patient_policy.setText(" - " + patientsArrayList.get(position).getInsurerName());
            holder.tv_patient_policy.setVisibility(View.VISIBLE);
        } else {
            holder.tv_patient_policy.setVisibility(View.INVISIBLE);
        }

        holder.tv_patient_name.setText(patientsArrayList.get(position).getName());
        return view;
    }


    class ViewHolder {

        CustomFontTextView tv_patient_name;
        CustomFontTextView tv_patient_irn;
        CustomFontTextView tv_patient_policy;

        public ViewHolder(View view) {
            tv_patient_name = (CustomFontTextView) view
                    .findViewById(R.id.et_patient_name);
            tv_patient_irn = (CustomFontTextView) view
                    .findViewById(R.id.tv_patient_irn);
            tv_patient_policy = (CustomFontTextView) view
                    .findViewById(R.id.tv_patient_policy);
            view.setTag(this);
        }

    }
}
