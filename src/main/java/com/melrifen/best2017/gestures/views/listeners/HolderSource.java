package com.melrifen.best2017.gestures.views.listeners;

import com.melrifen.best2017.core.holder.Holder;

public interface HolderSource {
    Holder getHolder();
}
