// Stands in for the tunnel library's userspace backend: a device that keeps each tunnel's state
// (and the config it runs with) and its transfer statistics, and runs the VPN service while a
// tunnel is up. A peer's handshake is a connect to its endpoint when the tunnel comes up.
package com.wireguard.android.backend;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import unnamed.ConfigSource;
import unnamed.Statistics;
import unnamed.TunnelState;

public final class GoBackend {
    private final Context context;
    private final Map<String, ConfigSource> running = new HashMap<>();
    private final Map<String, Statistics> statistics = new HashMap<>();

    public GoBackend(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public synchronized Set<String> getRunningTunnelNames() {
        return new TreeSet<>(running.keySet());
    }

    public synchronized TunnelState getState(String name) {
        return running.containsKey(name) ? TunnelState.UP : TunnelState.DOWN;
    }

    public synchronized Statistics getStatistics(String name) {
        Statistics stats = statistics.get(name);
        return stats != null ? stats : new Statistics();
    }

    /** Brings the named tunnel up with config, or down; TOGGLE flips it. Returns the new state. */
    public synchronized TunnelState setState(String name, TunnelState state, ConfigSource config) throws Exception {
        TunnelState current = getState(name);
        if (state == TunnelState.TOGGLE) {
            state = current == TunnelState.UP ? TunnelState.DOWN : TunnelState.UP;
        }
        if (state == current && (state == TunnelState.DOWN || running.get(name) == config)) {
            return current;
        }
        if (state == TunnelState.UP) {
            if (config == null) throw new IllegalStateException("No configuration for tunnel " + name);
            if (android.net.VpnService.prepare(context) != null) {
                throw new IllegalStateException("VPN permission not granted");
            }
            running.put(name, config);
            Statistics stats = new Statistics();
            for (ConfigSource.PeerSection peer : config.peers) {
                stats.peerStats.put(peer.publicKey, new Statistics.PeerStats(0L, 0L, handshake(peer)));
            }
            statistics.put(name, stats);
            context.startService(new Intent(context, VpnService.class));
        } else {
            running.remove(name);
            statistics.remove(name);
            if (running.isEmpty()) {
                context.stopService(new Intent(context, VpnService.class));
            }
        }
        return getState(name);
    }

    /** The time of a handshake with the peer: now when its endpoint answers a connect, else 0. */
    private static long handshake(ConfigSource.PeerSection peer) {
        String endpoint = null;
        for (Map.Entry<String, String> e : peer.attributes.entrySet()) {
            if (e.getKey().equalsIgnoreCase("Endpoint")) endpoint = e.getValue();
        }
        int colon = endpoint == null ? -1 : endpoint.lastIndexOf(':');
        if (colon <= 0) return 0L;
        try (java.net.Socket socket = new java.net.Socket()) {
            socket.connect(new java.net.InetSocketAddress(endpoint.substring(0, colon), Integer.parseInt(endpoint.substring(colon + 1))), 1000);
            return System.currentTimeMillis();
        } catch (Exception e) {
            return 0L;
        }
    }

    /** The VPN service the device runs while a tunnel is up. */
    public static class VpnService extends android.net.VpnService {
    }
}
