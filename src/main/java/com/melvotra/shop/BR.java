package com.melvotra.shop;

/** The binding-property ids that a data-binding build generates; 0 means every property. */
public class BR {
    public static final int _all = 0;
}
