package com.mivorio.dev162819.app334062;

/**
 * Callback with one method returning a visibility answer, consulted by ShareProviderVisibility.
 */
public interface ShareVisibilityChecker {
	boolean isVisible();
}
