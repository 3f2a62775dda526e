/*
 * Carries three ints through a view's saved-state Parcel. The superclass state is written first,
 * then i, j and k, and the private Parcel constructor reads them back in that same order. The
 * Android framework rebuilds instances from a Parcel through CREATOR.
 */
package com.rd.draw.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class PositionSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<PositionSavedState> CREATOR =
            new Parcelable.Creator<PositionSavedState>() {
                @Override
                public PositionSavedState createFromParcel(Parcel in) {
                    return new PositionSavedState(in);
                }

                @Override
                public PositionSavedState[] newArray(int size) {
                    return new PositionSavedState[size];
                }
            };

    public int i;
    public int j;
    public int k;

    public PositionSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.i);
        dest.writeInt(this.j);
        dest.writeInt(this.k);
    }

    /**
     * A Parcel stores no field names, so these reads must follow the exact order of the writes in
     * writeToParcel; reordering either side swaps the values.
     */
    private PositionSavedState(Parcel in) {
        super(in);
        this.i = in.readInt();
        this.j = in.readInt();
        this.k = in.readInt();
    }
}
