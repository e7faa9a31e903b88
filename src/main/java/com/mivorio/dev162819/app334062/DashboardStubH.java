/*
 * Empty final BaseHolder subclass, kept as a static reference in AdState.
 */
package com.mivorio.dev162819.app334062;

public final class DashboardStubH extends BaseHolder {
}
