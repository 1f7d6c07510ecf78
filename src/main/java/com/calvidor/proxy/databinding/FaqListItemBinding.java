/*
 * Inflates a list row with a RelativeLayout root and binds four required children into final
 * fields: a nested RelativeLayout, an ImageView and two TextViews. Both inflate overloads pass the
 * new view to bind. bind looks the children up in a fixed order and stops at the first absent one,
 * throwing with that id's name, so a factory-built instance holds all five views non-null.
 */
package com.calvidor.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvidor.proxy.R;

public final class FaqListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout diaryTitleLayout;

  @NonNull
  public final ImageView ivFaqForward;

  @NonNull
  public final TextView tvFaqAnswer;

  @NonNull
  public final TextView tvFaqQuestion;

  /**
   * Stores the views as given without checks. Only bind ensures that none is null.
   */
  public FaqListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout diaryTitleLayout, @NonNull ImageView ivFaqForward,
      @NonNull TextView tvFaqAnswer, @NonNull TextView tvFaqQuestion) {
    this.rootView = rootView;
    this.diaryTitleLayout = diaryTitleLayout;
    this.ivFaqForward = ivFaqForward;
    this.tvFaqAnswer = tvFaqAnswer;
    this.tvFaqQuestion = tvFaqQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id the error names. If tv_faq_answer and tv_faq_question
      // are both absent, the break at tv_faq_answer fires first and only that name appears.
      id = R.id.diary_title_layout;
      RelativeLayout diaryTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (diaryTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_faq_forward;
      ImageView ivFaqForward = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqForward == null) {
        break missingId;
      }

      id = R.id.tv_faq_answer;
      TextView tvFaqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqAnswer == null) {
        break missingId;
      }

      id = R.id.tv_faq_question;
      TextView tvFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqQuestion == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException here.
      return new FaqListItemBinding((RelativeLayout) rootView, diaryTitleLayout, ivFaqForward,
          tvFaqAnswer, tvFaqQuestion);
    }
    // id holds the last lookup tried, giving a name such as com.calvidor.proxy:id/iv_faq_forward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
