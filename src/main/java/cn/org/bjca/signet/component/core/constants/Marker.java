/*
 * Declares no members, so implementing it adds only a type.
 */
package cn.org.bjca.signet.component.core.constants;

public interface Marker {
}
