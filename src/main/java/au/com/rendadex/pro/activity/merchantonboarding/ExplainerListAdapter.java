/*
 * Shows each ExplainerModel in a RecyclerView as a page of image, heading and subheading, all
 * taken from Android resource ids. The list is kept as given, and its size and order decide how
 * many pages appear and in what sequence.
 */
package au.com.rendadex.pro.activity.merchantonboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.rendadex.pro.R;

import java.util.List;

public class ExplainerListAdapter extends RecyclerView.Adapter<ExplainerListAdapter.ExplainerHolder>{

    private List<ExplainerModel> explainerModelList;


    ExplainerListAdapter(List<ExplainerModel> explainerModelList, Context context) {
        this.explainerModelList = explainerModelList;

    }

    @Override
    public ExplainerHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //inflate layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.explainer_row,null);
        // The row is inflated without a parent, so its root layout parameters are dropped; these
        // match-parent parameters make every item fill the RecyclerView in both directions.
        v.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ExplainerHolder(v);
    }

    @Override
    public void onBindViewHolder(ExplainerHolder holder, int position) {

        //get current position data on basis of position
        ExplainerModel exModel=explainerModelList.get(position);

        //set data values in views

        holder.iv_top_image.setImageResource(exModel.getImagePath());
        // Heading and subheading are resource ids, so setText resolves them as string resources
        // rather than showing numbers.
        holder.tv_heading.setText(exModel.getHeading());
        holder.tv_subheading.setText(exModel.getSubHeading());

    }

    @Override
    public int getItemCount() {
        //return size of list arrayList
        return explainerModelList.size();
    }

    /**
     * Holds the three looked-up views so binding does not search the row again.
     */
    class ExplainerHolder extends RecyclerView.ViewHolder{

        ImageView iv_top_image;
        TextView tv_heading,tv_subheading;

        ExplainerHolder(View itemView) {
            super(itemView);
            tv_heading = itemView.findViewById(R.id.tv_heading);
            tv_subheading = itemView.findViewById(R.id.tv_subheading);
            iv_top_image = itemView.findViewById(R.id.iv_top_image);

        }
    }
}
