/*
 * Carries a view's size and weight across state save and restore. It extends the base saved state
 * and appends both values to its parcel.
 */
package au.com.rendadex.pro;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class ExpandableSavedState extends View.BaseSavedState {

    /**
     * Rebuilds instances from a parcel through the private constructor, as the Parcelable contract
     * requires.
     */
    public static final Parcelable.Creator<ExpandableSavedState> CREATOR = new Creator<ExpandableSavedState>() {
        public ExpandableSavedState createFromParcel(Parcel parcel) {
            return new ExpandableSavedState(parcel);
        }

        public ExpandableSavedState[] newArray(int size) {
            return new ExpandableSavedState[size];
        }

    };
    private int size;
    private float weight;

    /**
     * Used when saving; size and weight stay zero until the setters are called.
     */
    ExpandableSavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * Reads size and then weight after the superclass state, in the order writeToParcel writes
     * them; swapping the reads would misassign the values.
     */
    private ExpandableSavedState(Parcel in) {
        super(in);
        size = in.readInt();
        weight = in.readFloat();
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(size);
        dest.writeFloat(weight);
    }
}
