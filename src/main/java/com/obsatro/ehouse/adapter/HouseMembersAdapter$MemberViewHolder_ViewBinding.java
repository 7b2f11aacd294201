/*
 * Butter Knife binding for the house member row holder. The constructor looks up five views in the
 * row: the root, the photo, the name, the identity and the phone. It assigns them to the holder's
 * fields so the adapter can fill them without any further lookups. unbind nulls every field and
 * then the target, so a second call throws.
 */
package com.obsatro.ehouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;

public class HouseMembersAdapter$MemberViewHolder_ViewBinding<T extends HouseMembersAdapter.MemberViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HouseMembersAdapter$MemberViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // R.id.root must be a RelativeLayout in this layout. Otherwise the typed lookup throws when
    // the holder is built.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", RelativeLayout.class);
    target.mSdvMemberHead = Utils.findRequiredViewAsType(source, R.id.sdv_member_head, "field 'mSdvMemberHead'", SimpleDraweeView.class);
    target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mTvMemberName'", TextView.class);
    target.mTvMemberIdentity = Utils.findRequiredViewAsType(source, R.id.tv_member_identity, "field 'mTvMemberIdentity'", TextView.class);
    target.mTvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'mTvMemberPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks bindings that are already cleared. Calling unbind twice fails loudly
    // here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRootView = null;
    target.mSdvMemberHead = null;
    target.mTvMemberName = null;
    target.mTvMemberIdentity = null;
    target.mTvMemberPhone = null;

    this.target = null;
  }
}
