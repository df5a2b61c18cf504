package com.melrifen.best2017.gestures.views.listeners;

import com.melrifen.best2017.core.Info;

public interface InfoSource {
    Info getInfo();
}
