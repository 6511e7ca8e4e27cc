/*
 * Holds typed references to the views of the fragment_mine layout, so callers reach each view
 * without repeated lookups. Every instance comes from bind, and both inflate overloads end there.
 * bind finds each required child by id under the given root. If all thirty-one are present, it
 * passes them, with the root cast to LinearLayout, to the private constructor. The first missing
 * id stops the search and throws, naming that id, and each field is final, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.drasabex.app.news.hljc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasabex.app.news.hljc.R;

/**
 * Implementing ViewBinding lets generic code reach the layout's root through getRoot without
 * knowing this class.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDoUpgradeVersion;

  @NonNull
  public final TextView fontText;

  @NonNull
  public final RelativeLayout fontsize;

  @NonNull
  public final ImageView ivClearCacheRightArrow;

  @NonNull
  public final ImageView ivUpdatePoint;

  /**
   * Typed as the platform Switch widget, so the view carrying this id must be a Switch or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final Switch persionRecommendSwitch;

  @NonNull
  public final RelativeLayout privacyPolicyView;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView rightImg2;

  @NonNull
  public final ImageView rightImg3;

  @NonNull
  public final RelativeLayout rlDoClearCache;

  @NonNull
  public final RelativeLayout rlFavorite;

  @NonNull
  public final RelativeLayout rlFeedBack;

  @NonNull
  public final ConstraintLayout rlGoSmallProgram;

  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactQq;

  @NonNull
  public final TextView tvContentRecommend;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvGoSmallProgram;

  @NonNull
  public final TextView tvMiniProgramTip;

  /**
   * Held as an ImageView, the type bind assigns its lookup to, so the layout must give this id to
   * an image view.
   */
  @NonNull
  public final ImageView tvNew;

  @NonNull
  public final TextView tvNewVersionTip;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final RelativeLayout userAgreementView;

  /**
   * Declared as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View viewPlaceholder;

  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDoUpgradeVersion, @NonNull TextView fontText,
      @NonNull RelativeLayout fontsize, @NonNull ImageView ivClearCacheRightArrow,
      @NonNull ImageView ivUpdatePoint, @NonNull Switch persionRecommendSwitch,
      @NonNull RelativeLayout privacyPolicyView, @NonNull ImageView rightImg,
      @NonNull ImageView rightImg2, @NonNull ImageView rightImg3,
      @NonNull RelativeLayout rlDoClearCache, @NonNull RelativeLayout rlFavorite,
      @NonNull RelativeLayout rlFeedBack, @NonNull ConstraintLayout rlGoSmallProgram,
      @NonNull FrameLayout settings, @NonNull TextView tvCacheSize, @NonNull TextView tvClearCache,
      @NonNull TextView tvContact, @NonNull TextView tvContactQq,
      @NonNull TextView tvContentRecommend, @NonNull TextView tvFavorite,
      @NonNull TextView tvFeedback, @NonNull TextView tvFontSize,
      @NonNull TextView tvGoSmallProgram, @NonNull TextView tvMiniProgramTip,
      @NonNull ImageView tvNew, @NonNull TextView tvNewVersionTip, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement, @NonNull RelativeLayout userAgreementView,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.clDoUpgradeVersion = clDoUpgradeVersion;
    this.fontText = fontText;
    this.fontsize = fontsize;
    this.ivClearCacheRightArrow = ivClearCacheRightArrow;
    this.ivUpdatePoint = ivUpdatePoint;
    this.persionRecommendSwitch = persionRecommendSwitch;
    this.privacyPolicyView = privacyPolicyView;
    this.rightImg = rightImg;
    this.rightImg2 = rightImg2;
    this.rightImg3 = rightImg3;
    this.rlDoClearCache = rlDoClearCache;
    this.rlFavorite = rlFavorite;
    this.rlFeedBack = rlFeedBack;
    this.rlGoSmallProgram = rlGoSmallProgram;
    this.settings = settings;
    this.tvCacheSize = tvCacheSize;
    this.tvClearCache = tvClearCache;
    this.tvContact = tvContact;
    this.tvContactQq = tvContactQq;
    this.tvContentRecommend = tvContentRecommend;
    this.tvFavorite = tvFavorite;
    this.tvFeedback = tvFeedback;
    this.tvFontSize = tvFontSize;
    this.tvGoSmallProgram = tvGoSmallProgram;
    this.tvMiniProgramTip = tvMiniProgramTip;
    this.tvNew = tvNew;
    this.tvNewVersionTip = tvNewVersionTip;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.userAgreementView = userAgreementView;
    this.viewPlaceholder = viewPlaceholder;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the root's real
   * class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is left
   * unattached for the caller to add.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view detached; with true, inflate would return parent instead of the
    // layout's own root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayout holding all the required ids,
   * for example one inflated elsewhere.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed, for the error message below.
    int id;
    // A break from this labeled block skips the return and lands on the throw, so each failed
    // check needs only one statement.
    missingId: {
      id = R.id.clDoUpgradeVersion;
      // Each lookup searches beneath rootView, not rootView itself; the result is cast to the
      // declared local type, so a view of another class fails here with a ClassCastException
      // instead of reaching the null check.
      ConstraintLayout clDoUpgradeVersion = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first null, so only the earliest missing id
      // is reported even when several are absent.
      if (clDoUpgradeVersion == null) {
        break missingId;
      }

      id = R.id.fontText;
      TextView fontText = ViewBindings.findChildViewById(rootView, id);
      if (fontText == null) {
        break missingId;
      }

      id = R.id.fontsize;
      RelativeLayout fontsize = ViewBindings.findChildViewById(rootView, id);
      if (fontsize == null) {
        break missingId;
      }

      id = R.id.iv_clear_cache_right_arrow;
      ImageView ivClearCacheRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCacheRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_update_point;
      ImageView ivUpdatePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdatePoint == null) {
        break missingId;
      }

      id = R.id.persion_recommend_switch;
      Switch persionRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (persionRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.privacy_policy_view;
      RelativeLayout privacyPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyView == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rightImg2;
      ImageView rightImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rightImg2 == null) {
        break missingId;
      }

      id = R.id.rightImg3;
      ImageView rightImg3 = ViewBindings.findChildViewById(rootView, id);
      if (rightImg3 == null) {
        break missingId;
      }

      id = R.id.rlDoClearCache;
      RelativeLayout rlDoClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlDoClearCache == null) {
        break missingId;
      }

      id = R.id.rl_favorite;
      RelativeLayout rlFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rlFavorite == null) {
        break missingId;
      }

      id = R.id.rl_feed_back;
      RelativeLayout rlFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedBack == null) {
        break missingId;
      }

      id = R.id.rl_go_small_program;
      ConstraintLayout rlGoSmallProgram = ViewBindings.findChildViewById(rootView, id);
      if (rlGoSmallProgram == null) {
        break missingId;
      }

      id = R.id.settings;
      FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_qq;
      TextView tvContactQq = ViewBindings.findChildViewById(rootView, id);
      if (tvContactQq == null) {
        break missingId;
      }

      id = R.id.tv_content_recommend;
      TextView tvContentRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRecommend == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tv_go_small_program;
      TextView tvGoSmallProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSmallProgram == null) {
        break missingId;
      }

      id = R.id.tv_mini_program_tip;
      TextView tvMiniProgramTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniProgramTip == null) {
        break missingId;
      }

      id = R.id.tv_new;
      ImageView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_new_version_tip;
      TextView tvNewVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionTip == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement_view;
      RelativeLayout userAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementView == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentMineBinding((LinearLayout) rootView, clDoUpgradeVersion, fontText,
          fontsize, ivClearCacheRightArrow, ivUpdatePoint, persionRecommendSwitch,
          privacyPolicyView, rightImg, rightImg2, rightImg3, rlDoClearCache, rlFavorite,
          rlFeedBack, rlGoSmallProgram, settings, tvCacheSize, tvClearCache, tvContact,
          tvContactQq, tvContentRecommend, tvFavorite, tvFeedback, tvFontSize, tvGoSmallProgram,
          tvMiniProgramTip, tvNew, tvNewVersionTip, tvPrivacyPolicy, tvUserAgreement,
          userAgreementView, viewPlaceholder);
    }
    // For example, if tv_contact is absent, id still equals R.id.tv_contact, and getResourceName
    // returns its full package:type/entry name, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that catches only other exception types will
    // not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
