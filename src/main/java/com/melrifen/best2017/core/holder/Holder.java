package com.melrifen.best2017.core.holder;

public class Holder {
}
