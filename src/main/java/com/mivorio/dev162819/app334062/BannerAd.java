/*
 * Declares a final BaseHolder subtype that adds no members of its own.
 */
package com.mivorio.dev162819.app334062;

public final class BannerAd extends BaseHolder {
}
