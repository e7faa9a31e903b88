/*
 * Empty final subclass of BaseHolder; AppConfig keeps one static reference of this type.
 */
package com.mivorio.dev162819.app334062;

public final class ServiceHolderA extends BaseHolder {
}
