/*
 * Lists patient search results by name and date of birth, using a row layout chosen by the caller.
 * getView inflates that layout only when no recycled row is given and builds a ViewHolder that
 * stores itself as the row's tag. It then reads the holder back from the tag and fills both text
 * views for the item at that position.
 */
package au.com.rendadex.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.model.WPP.WSVPatientSearchResult;

import java.util.List;

public class WSVPatientSearchAdapter extends BaseAdapter {

    private Context _ctxt;
    private List<WSVPatientSearchResult> patientsArrayList;
    private int layoutId;

    /**
     * The list is held by reference, so clear empties the caller's list. The layout must contain
     * the view ids that ViewHolder looks up.
     */
    public WSVPatientSearchAdapter(List<WSVPatientSearchResult> contactArrayList, Context ctxt,int layoutId) {
        this.patientsArrayList = contactArrayList;
        this._ctxt = ctxt;
        this.layoutId = layoutId;
    }

    public void clear() {
        patientsArrayList.clear();
    }

    public void setNewList(List<WSVPatientSearchResult> contactArrayList){
        this.patientsArrayList = contactArrayList;
    }

    @Override
    public int getCount() {
        return patientsArrayList.size();
    }

    @Override
    public WSVPatientSearchResult getItem(int position) {
        return patientsArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so the id is not tied to a patient.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        ViewHolder mViewHolder;
        View vi = convertView;
        if (convertView == null) {
            vi = View.inflate(_ctxt, layoutId, null);
            mViewHolder = new ViewHolder(vi);
        }

        mViewHolder = (ViewHolder) vi.getTag();
        mViewHolder.tv_patient_name.setText(patientsArrayList.get(position).getName());
        mViewHolder.tv_patient_dob.setText(patientsArrayList.get(position).getDob());

        return vi;
    }

    class ViewHolder {
        CustomFontTextView tv_patient_name;
        CustomFontTextView tv_patient_dob;

        public ViewHolder(View vi) {
            tv_patient_name = vi.findViewById(R.id.et_patient_name);
            tv_patient_dob = vi.findViewById(R.id.tv_patient_dob);
            vi.setTag(this);
        }

    }
}
