/*
 * Guava Function over a graph held in source, with mode choosing what it looks up for each input.
 */
package com.valmenex;

import com.google.common.base.Function;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

import java.util.Objects;

public final class GraphValueFunction implements Function {

    public final int mode;
    public final Object source;

    @Override
    public final Object apply(Object input) {
        // Mode 2 treats source as a Network and maps an edge to its incident nodes; any other mode
        // treats source as a ValueGraph and maps an EndpointPair to that edge's value.
        switch (mode) {
            case 2:
                Network network = (Network) source;
                return network.incidentNodes(input);
            default:
                ValueGraph graph = (ValueGraph) source;
                EndpointPair pair = (EndpointPair) input;
                Object value = graph.edgeValueOrDefault(pair.nodeU(), pair.nodeV(), null);
                // Because the default is null, a missing edge yields null here, which
                // requireNonNull turns into a NullPointerException instead of a null result.
                Objects.requireNonNull(value);
                return value;
        }
    }

    public GraphValueFunction(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }
}
