package com.ellevo.jzx2.google.sea;

/**
 * Data binding ids: 0 means all properties, viewModel is id 1.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
