package com.ellevo.jzx2.google.sea;

/**
 * Declares no members, so it carries no state or behavior.
 */
public class DataBindingInfo {
}
