/*
 * Binds a Seed to the item_event_chooser row. One text view shows the seed's formatted name, and a
 * second shows the brand followed by the crop name with only its first letter capitalised. The
 * root view forwards clicks to the item click listener together with the current seed. Each setter
 * stores its value, ORs a dirty bit, notifies property observers and schedules a rebind.
 * executeBindings snapshots and clears the bits under the lock, then updates only the parts whose
 * bits were set: bit 0x1 is the seed, 0x2 the listener, and 0x4 the initial pass requested by
 * invalidateAll.
 */
package com.obvolia.ops.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

/**
 * Implementing Listener lets the shared OnClickListener route a click back into
 * _internalCallbackOnClick along with its source id.
 */
public class ItemEventChooserBindingImpl extends ItemEventChooserBinding implements com.obvolia.ops.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id; slots 0 to 2 hold the root and the two bound text
        // views, read by the private constructor.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemEventChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root, seedName, the brand and crop text view, and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEventChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.seedName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.obvolia.ops.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough for a full pass, since the text block tests mask 0x5 and
                // the click block tests 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 13 and 4 match the numbers passed to notifyPropertyChanged by the two setters; any other
     * id leaves state unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // seed
        if (13 == variableId) {
            // A value of the wrong type throws ClassCastException here, before anything is stored.
            setSeed((com.obvolia.ops.data.model.event.Seed) variable);
        }
        // itemClickListener
        else if (4 == variableId) {
            setItemClickListener((com.obvolia.ops.view.adapter.PlantingSeedsAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeed(@Nullable com.obvolia.ops.data.model.event.Seed Seed) {
        this.mSeed = Seed;
        synchronized(this) {
            // The bit is OR-ed under the lock so that it merges with bits set by other setters
            // before the next pass reads them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // The rebind is requested after the notification, so observers see the new value before
        // the views are updated.
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.obvolia.ops.view.adapter.PlantingSeedsAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No block in executeBindings depends on bit 0x2 alone, because the click handler
            // reads mItemClickListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear happens under the lock, so a setter that runs during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvolia.ops.data.model.event.Seed seed = mSeed;
        java.lang.String brandName = null;
        java.lang.String seedCropFirstChar = null;
        java.lang.String brandWithSpace = null;
        java.lang.String seedName = null;
        java.lang.String seedFormattedName = null;
        java.lang.String seedCropNoFirstChar = null;
        java.lang.String seedCropCapitalise = null;
        java.lang.String cropNoFirts = null;
        java.lang.String seedCrop = null;

        // Mask 0x5 means the seed changed or this is the initial pass; otherwise both text views
        // keep their current text.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null seed every derived string stays null.
                if (seed != null) {
                    // read seed.brandName
                    brandName = seed.getBrandName();
                    // read seed.cropName
                    seedCrop = seed.getCropName();
                    // read seed.getFormattedName()
                    seedFormattedName = seed.getFormattedName();
                }


                if (brandName != null) {
                    // read (seed.brandName) + (@android:string/space)
                    brandWithSpace = (brandName) + (mboundView2.getResources().getString(R.string.space));
                }
                if (seedCrop != null) {
                    // read seed.cropName.substring(0, 1)
                    seedCropFirstChar = seedCrop.substring(0, 1);
                    // read seed.cropName.substring(1)
                    seedCropNoFirstChar = seedCrop.substring(1);
                }


                if (seedCropNoFirstChar != null) {
                    // read seed.cropName.substring(1).toLowerCase()
                    cropNoFirts = seedCropNoFirstChar.toLowerCase();
                }
                if (seedCropFirstChar != null) {
                    // read (seed.cropName.substring(0, 1)) + (seed.cropName.substring(1).toLowerCase())
                    seedCropCapitalise = (seedCropFirstChar) + (cropNoFirts);
                }
                if (brandWithSpace != null) {
                    // read ((seed.brandName) + (@android:string/space)) + ((seed.cropName.substring(0, 1)) + (seed.cropName.substring(1).toLowerCase()))
                    seedName = seedCropCapitalise != null ? brandWithSpace.concat(seedCropCapitalise) : brandWithSpace;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on the initial pass; later seed or listener changes do not
            // reinstall it.
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both texts are refreshed together so the two labels always describe the same seed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, seedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seedName, seedFormattedName);
        }
    }
    /**
     * sourceId is not checked because this layout registers a single callback; the seed and
     * listener are read when the click happens, a null listener drops the click, and a null seed
     * is passed on unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // seed
        com.obvolia.ops.data.model.event.Seed seed = mSeed;
        // itemClickListener
        com.obvolia.ops.view.adapter.PlantingSeedsAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(seed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seed
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
