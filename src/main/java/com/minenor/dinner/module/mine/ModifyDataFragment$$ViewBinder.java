/*
 * Binds a ModifyDataFragment's view fields to its inflated layout and clears them again. bind asks
 * the ButterKnife Finder for each required view in source, casts it to the field's declared type
 * and stores it on the target. The head_btn view also gets a click listener that forwards to the
 * target's onViewClick. unbind sets each of the same fields back to null, so it belongs after
 * bind, once the views are no longer used.
 */
package com.minenor.dinner.module.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.minenor.dinner.R;

public class ModifyDataFragment$$ViewBinder<T extends com.minenor.dinner.module.mine.ModifyDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair of lines finds the view and then casts
    // it. The quoted description goes into the exception ButterKnife throws when a required view
    // is missing or has the wrong type, so the failure names the field.
    View view;
    view = finder.findRequiredView(source, R.id.wine_layout, "field 'wineLayout'");
    target.wineLayout = finder.castView(view, R.id.wine_layout, "field 'wineLayout'");
    view = finder.findRequiredView(source, R.id.acquirement_layout, "field 'acquirementLayout'");
    target.acquirementLayout = finder.castView(view, R.id.acquirement_layout, "field 'acquirementLayout'");
    view = finder.findRequiredView(source, R.id.study_layout, "field 'studyLayout'");
    target.studyLayout = finder.castView(view, R.id.study_layout, "field 'studyLayout'");
    view = finder.findRequiredView(source, R.id.body_select_text, "field 'bodySelectText'");
    target.bodySelectText = finder.castView(view, R.id.body_select_text, "field 'bodySelectText'");
    // The description names both the field and onViewClick because this one view serves both
    // purposes: it is stored as headBtn and it also receives the click listener set just below.
    view = finder.findRequiredView(source, R.id.head_btn, "field 'headBtn' and method 'onViewClick'");
    target.headBtn = finder.castView(view, R.id.head_btn, "field 'headBtn'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // target is the final parameter captured here, so the listener holds a reference to the
          // fragment for as long as the view keeps the listener.
          target.onViewClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.modify_head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.modify_head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.sex_text, "field 'sexText'");
    target.sexText = finder.castView(view, R.id.sex_text, "field 'sexText'");
    view = finder.findRequiredView(source, R.id.love_text, "field 'loveText'");
    target.loveText = finder.castView(view, R.id.love_text, "field 'loveText'");
    view = finder.findRequiredView(source, R.id.wine_text, "field 'wineText'");
    target.wineText = finder.castView(view, R.id.wine_text, "field 'wineText'");
    view = finder.findRequiredView(source, R.id.birthday_text, "field 'birthdayText'");
    target.birthdayText = finder.castView(view, R.id.birthday_text, "field 'birthdayText'");
    view = finder.findRequiredView(source, R.id.place_text, "field 'placeText'");
    target.placeText = finder.castView(view, R.id.place_text, "field 'placeText'");
    view = finder.findRequiredView(source, R.id.emotion_state_text, "field 'emotionText'");
    target.emotionText = finder.castView(view, R.id.emotion_state_text, "field 'emotionText'");
    // incomeBtn is bound to the income_layout row, not to the income_text view; the fragment shows
    // or hides this whole row depending on gender.
    view = finder.findRequiredView(source, R.id.income_layout, "field 'incomeBtn'");
    target.incomeBtn = finder.castView(view, R.id.income_layout, "field 'incomeBtn'");
    view = finder.findRequiredView(source, R.id.income_text, "field 'incomeText'");
    target.incomeText = finder.castView(view, R.id.income_text, "field 'incomeText'");
    view = finder.findRequiredView(source, R.id.high_text, "field 'highText'");
    target.highText = finder.castView(view, R.id.high_text, "field 'highText'");
    view = finder.findRequiredView(source, R.id.weight_select_text, "field 'weightText'");
    target.weightText = finder.castView(view, R.id.weight_select_text, "field 'weightText'");
    view = finder.findRequiredView(source, R.id.job_select_text, "field 'jobText'");
    target.jobText = finder.castView(view, R.id.job_select_text, "field 'jobText'");
    view = finder.findRequiredView(source, R.id.study_select_text, "field 'studyText'");
    target.studyText = finder.castView(view, R.id.study_select_text, "field 'studyText'");
    view = finder.findRequiredView(source, R.id.half_select_text, "field 'halfText'");
    target.halfText = finder.castView(view, R.id.half_select_text, "field 'halfText'");
    view = finder.findRequiredView(source, R.id.acquirement_text, "field 'acquirementText'");
    target.acquirementText = finder.castView(view, R.id.acquirement_text, "field 'acquirementText'");
    view = finder.findRequiredView(source, R.id.uid_text, "field 'uidText'");
    target.uidText = finder.castView(view, R.id.uid_text, "field 'uidText'");
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.must_seven, "field 'must_seven'");
    target.must_seven = finder.castView(view, R.id.must_seven, "field 'must_seven'");
    view = finder.findRequiredView(source, R.id.must_six, "field 'must_six'");
    target.must_six = finder.castView(view, R.id.must_six, "field 'must_six'");
    view = finder.findRequiredView(source, R.id.nick_name_text, "field 'nickName'");
    target.nickName = finder.castView(view, R.id.nick_name_text, "field 'nickName'");
    view = finder.findRequiredView(source, R.id.info_percent_text, "field 'percentText'");
    target.percentText = finder.castView(view, R.id.info_percent_text, "field 'percentText'");
    view = finder.findRequiredView(source, R.id.job_layout, "field 'jobLayout'");
    target.jobLayout = finder.castView(view, R.id.job_layout, "field 'jobLayout'");
  }

  /**
   * Nulls exactly the fields that bind assigned, one for one. The listener attached to head_btn is
   * not removed here; only the fragment's reference to the view is dropped.
   */
  @Override
  public void unbind(T target) {
    target.wineLayout = null;
    target.acquirementLayout = null;
    target.studyLayout = null;
    target.bodySelectText = null;
    target.headBtn = null;
    target.headImg = null;
    target.sexText = null;
    target.loveText = null;
    target.wineText = null;
    target.birthdayText = null;
    target.placeText = null;
    target.emotionText = null;
    target.incomeBtn = null;
    target.incomeText = null;
    target.highText = null;
    target.weightText = null;
    target.jobText = null;
    target.studyText = null;
    target.halfText = null;
    target.acquirementText = null;
    target.uidText = null;
    target.backBtn = null;
    target.must_seven = null;
    target.must_six = null;
    target.nickName = null;
    target.percentText = null;
    target.jobLayout = null;
  }
}
