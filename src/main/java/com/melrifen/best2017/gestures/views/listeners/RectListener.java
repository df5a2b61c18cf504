package com.melrifen.best2017.gestures.views.listeners;

import android.graphics.RectF;

import androidx.annotation.Nullable;

public interface RectListener {
    void onRectChanged(@Nullable RectF rect);
}
