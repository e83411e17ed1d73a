/*
 * Feeds a ViewPager2 with one PhotoFragment per image of an ImageContainer, passing each image as
 * the "EXTRA_PHOTO" argument. Each setPhotoModels call starts a new generation that is packed into
 * item ids, so pages built for an earlier container stop matching and are rebuilt.
 */
package com.obvolia.ops.view.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obvolia.ops.data.model.image.ImageContainer;
import com.obvolia.ops.data.model.image.PhotoModelRoom;
import com.obvolia.ops.view.fragments.analyze.PhotoFragment;

import java.util.ArrayList;

public class PhotoViewPagerAdapter extends FragmentStateAdapter {
    private final ArrayList<PhotoModelRoom> mPhotoModels = new ArrayList<>();
    private ImageContainer mImageContainer;
    private int mGeneration;

    public PhotoViewPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    public void setPhotoModels(ImageContainer imageContainer) {
        this.mImageContainer = imageContainer;
        mGeneration++;
        mPhotoModels.clear();
        mPhotoModels.addAll(imageContainer.getImagesToDisplay());
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The generation goes in the high 32 bits and the position in the low 32, so generation 2
        // and position 3 give 8589934595.
        return ((long) mGeneration << 32) | position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Accepts an id only if its generation is the current one and its position falls within
        // the current item count.
        return (int) (itemId >> 32) == mGeneration && (int) itemId >= 0 && (int) itemId < getItemCount();
    }

    @Override
    public Fragment createFragment(int position) {
        PhotoFragment photoFragment = new PhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_PHOTO", mImageContainer.getImage(position));
        photoFragment.setArguments(bundle);
        return photoFragment;
    }

    @Override
    public int getItemCount() {
        return (mImageContainer != null) ? mImageContainer.getSize() : 0;
    }
}
