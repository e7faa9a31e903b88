/*
 * Declares one boolean check as a single-method interface.
 */
package com.mivorio.dev162819.app334062;

public interface Condition {
    boolean check();
}
