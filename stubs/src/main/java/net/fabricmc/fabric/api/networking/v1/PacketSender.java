// Stand-in for Fabric API PacketSender: the answering side of a connection. The mod never answers
// through one, so the receivers and the join event here are given none (null).
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {}
