/*
 * Makes TunnelRepository another name for TunnelStore, so either name refers to the same type.
 */
package unnamed

typealias TunnelRepository = TunnelStore
