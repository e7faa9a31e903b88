/*
 * Empty abstract base for ServiceHolderA, B and C. It declares no members, so it only groups those
 * types.
 */
package com.mivorio.dev162819.app334062;

public abstract class BaseHolder {
}
