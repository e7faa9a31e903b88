/*
 * Lists three scroll directions, with NONE first so its ordinal is 0.
 */
package com.mivorio.dev162819.app334062;

public enum ScrollDirection {
    NONE,
    DOWN,
    UP
}
