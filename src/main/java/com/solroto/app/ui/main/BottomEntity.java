/*
 * Immutable value record describing one tab: an id, two drawable resources for the plain and
 * selected states, a lottie string, a title and the Fragment class to show. MainTabAdapter reads a
 * list of these to build its pages. equals, hashCode and toString all cover the same six fields,
 * so two entries built from identical arguments compare equal and hash alike.
 */
package com.solroto.app.ui.main;

import helpers.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

public final class BottomEntity {

    public final int id;

    @DrawableRes
    public final int drawableRes;

    public final String lottie;

    public final String title;

    /**
     * MainTabAdapter.createFragment instantiates this class by reflection, so the class needs a
     * public no-argument constructor.
     */
    public final Class<? extends Fragment> fragment;

    @DrawableRes
    public final int selectDrawableRes;

    public BottomEntity(int id, @DrawableRes int drawable, String lottie,
            String title, Class<? extends Fragment> fragment, @DrawableRes int selectDrawable) {
        this.id = id;
        this.drawableRes = drawable;
        this.lottie = lottie;
        this.title = title;
        this.fragment = fragment;
        this.selectDrawableRes = selectDrawable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomEntity)) {
            return false;
        }
        BottomEntity other = (BottomEntity) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.drawableRes != other.drawableRes) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two entries with null lottie strings still match.
        if (!Intrinsics.areEqual(this.lottie, other.lottie)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fragment, other.fragment)) {
            return false;
        }
        return this.selectDrawableRes == other.selectDrawableRes;
    }

    @Override
    public int hashCode() {
        // Worked example: id 1 and drawableRes 2 give ((1*31)+2)*31 = 1023 before the lottie hash
        // is added.
        int result = ((this.id * 31) + this.drawableRes) * 31;
        String lottie = this.lottie;
        // A null lottie contributes 0, which matches the null-tolerant comparison in equals.
        int withLottie = (result + (lottie == null ? 0 : lottie.hashCode())) * 31;
        return ((HashUtils.mixHash(this.title, withLottie, 31) + this.fragment.hashCode()) * 31)
                + this.selectDrawableRes;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BottomEntity(id=");
        builder.append(this.id);
        builder.append(", drawable=");
        builder.append(this.drawableRes);
        builder.append(", lottie=");
        builder.append(this.lottie);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", fragment=");
        builder.append(this.fragment);
        builder.append(", selectDrawableRes=");
        return builder.append(this.selectDrawableRes).append(')').toString();
    }
}
