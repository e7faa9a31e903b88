/*
 * Declares an empty final class with no fields or methods.
 */
package com.mivorio.dev162819.app334062;

public final class Placeholder {}
