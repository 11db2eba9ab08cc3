/*
 * Gets a Visualizer from a VisualizationModule with no inputs, passes it to f.a.b.c and returns
 * it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.core.visualization.Visualizer;

public final class ProvideVisualizationFactory {
    public static Visualizer provideVisualization(VisualizationModule instance) {
        Visualizer visualizer = instance.provideVisualization();
        f.a.b.c(visualizer);
        return visualizer;
    }
}
