/*
 * Collects a feedback message and a reply email, checks them in a fixed order and, when every
 * check passes, calls sendFeedback, which here only shows a success toast. initView must call
 * initViewRef first, because both the text watcher and the submit handler use the EditText fields
 * it assigns. The only state kept between submits is lastSubmitTime, and it is set only after a
 * send goes through. Anything posted to successLiveData shows the success toast again and clears
 * both fields.
 */
package com.calvidor.proxy.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calvidor.proxy.R;
import com.calvidor.proxy.base.BaseActivity;
import com.calvidor.proxy.databinding.ActivityFeedbackBinding;

import java.util.Date;
import java.util.regex.Pattern;

import util.TimeUtils;
import utils.ToastUtils;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    public EditText contentEditText;
    public EditText emailEditText;
    public TextView numberTextView;
    // The name before @ can be read only one way, so an entry without @ fails after one pass.
    public static final String EMAIL_PATTERN = "^(?=[a-z0-9A-Z][-|\\.]?[a-z0-9A-Z])[a-z0-9A-Z]+([-|\\.][a-z0-9A-Z]+)*@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
    /**
     * Epoch milliseconds of the last send, null until the first one. It stays unchanged when a
     * check fails, so a rejected attempt does not restart the wait.
     */
    public Long lastSubmitTime = null;
    /**
     * Each value posted here runs the observer from setupObservers, which is the only place in
     * this class that clears the two input fields.
     */
    public MutableLiveData<Object> successLiveData = new MutableLiveData<>();

    @Override
    public void initView() {
        // Must run before initTextWatcher, which adds its listener to the contentEditText assigned
        // here.
        initViewRef();
        initTextWatcher();
        setupObservers();
    }

    @Override
    public ActivityFeedbackBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityFeedbackBinding.inflate(inflater);
    }

    /**
     * Checks run as content, then email present, then email format, then time since the last send,
     * and stop at the first failure with that step's toast. For example, empty content together
     * with a bad email reports only the missing content.
     */
    private void submitFeedback(View view) {
        String content = contentEditText.getText().toString();
        if(TextUtils.isEmpty(content)){
            ToastUtils.show(this, R.string.activity_feedback_content_null);
            return;
        }

        String email = emailEditText.getText().toString();
        if(TextUtils.isEmpty(email)){
            ToastUtils.show(this, R.string.activity_feedback_email_null);
            return;
        }

        // Runs on the text exactly as typed, with no trimming, so a trailing space makes the match
        // fail.
        if(!isValidEmail(email)){
            ToastUtils.show(this, R.string.activity_feedback_email_illegal);
            return;
        }
        // The rate check comes last, so only an entry that is otherwise valid is held back by it.
        if(!TimeUtils.isIntervalPassed(lastSubmitTime)){
            ToastUtils.show(this, R.string.activity_feedback_prompt_time);
            return;
        }
        sendFeedback(content, email);
        // Stamped after sendFeedback returns, so the waiting interval counts from this send.
        lastSubmitTime = new Date().getTime();
    }

    public final Boolean isValidEmail(String email){
        return Pattern.matches(EMAIL_PATTERN, email);
    }

    public final void sendFeedback(String content, String email){
        ToastUtils.show(this, R.string.activity_feedback_success);
    }

    public final void initViewRef() {
        contentEditText = findViewById(R.id.content_feedback_editText);
        emailEditText = findViewById(R.id.email_feedback_editText);
        numberTextView = findViewById(R.id.number_about_textView);

        // The back and send buttons come from the view binding, while the other three views are
        // looked up by id.
        binding.ibBack.setOnClickListener(this::onBackClicked);
        binding.ibSend.setOnClickListener(this::submitFeedback);
    }

    private void onBackClicked(View backButton){
        this.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public final void initTextWatcher(){
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 2000: 37 characters gives 37/2000, and
                // an empty field shows 0/2000.
                if(s.length() > 0){
                    numberTextView.setText(s.length()+"/2000");
                }else{
                    numberTextView.setText("0/2000");
                }
                // Fires only when a change leaves exactly 2000 characters, not on every change
                // above that.
                if(s.length() == 2000){
                    ToastUtils.show(FeedbackActivity.this, R.string.activity_feedback_prompt);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void setupObservers() {
        // The observer is tied to this activity's lifecycle, so LiveData calls it only while the
        // page is at least started and removes it when the page is destroyed.
        successLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                ToastUtils.show(FeedbackActivity.this, R.string.activity_feedback_success);
                contentEditText.setText("");
                emailEditText.setText("");
            }
        });
    }

}
