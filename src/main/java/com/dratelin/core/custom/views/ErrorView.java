/*
 * Presents a failed request as a title, a message and a retry button. The caller shows it by
 * passing a Resource.Error to setError, and supplies the retry action as a Kotlin function. The
 * button's listener reads the retry listener field at click time, so the listener can be set or
 * replaced after inflation. The error's NetworkException decides every text.
 */
package com.dratelin.core.custom.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dratelin.core.R;
import com.dratelin.data.network.errorhandling.NetworkException;
import com.dratelin.data.network.errorhandling.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows a failed request: the title and message of its {@link NetworkException} (or the server's
 * message for a business error) and a retry button that calls the retry click listener.
 */
public class ErrorView extends LinearLayout {

    /**
     * Found once in the constructor from view_error, which is inflated into this layout.
     */
    private final TextView textViewTitle;
    private final TextView textViewMessage;
    private final Button buttonRetry;

    @Nullable
    private Resource.Error<?> error;

    @Nullable
    private Function0<Unit> onRetryClickListener;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(context, R.layout.view_error, this);
        textViewTitle = findViewById(R.id.text_view_view_error_title);
        textViewMessage = findViewById(R.id.text_view_view_error_message);
        buttonRetry = findViewById(R.id.button_view_error_retry);
        // With no retry listener set, a click does nothing.
        buttonRetry.setOnClickListener(view -> {
            if (onRetryClickListener != null) {
                onRetryClickListener.invoke();
            }
        });
    }

    @Nullable
    public Resource.Error<?> getError() {
        return error;
    }

    /**
     * Passing null only stores it; the texts shown before stay on screen.
     */
    public void setError(@Nullable Resource.Error<?> error) {
        this.error = error;
        if (error == null) {
            return;
        }
        NetworkException exception = error.getError();
        // A resource id of 0 means no title, and the text is cleared so an earlier error's title
        // does not remain.
        if (exception.getResourceTitle() != 0) {
            textViewTitle.setText(exception.getResourceTitle());
        } else {
            textViewTitle.setText(null);
        }
        // A business error carries the server's own message.
        if (exception instanceof NetworkException.Business && exception.getMessage() != null) {
            textViewMessage.setText(exception.getMessage());
        } else if (exception.getResourceMessage() != 0) {
            textViewMessage.setText(exception.getResourceMessage());
        } else {
            textViewMessage.setText(exception.getMessage());
        }
    }

    @Nullable
    public Function0<Unit> getOnRetryClickListener() {
        return onRetryClickListener;
    }

    public void setOnRetryClickListener(@Nullable Function0<Unit> onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setRetryButtonVisibility(int visibility) {
        buttonRetry.setVisibility(visibility);
    }
}
