package com.melrifen.best2017.core;

public class Info {
}
