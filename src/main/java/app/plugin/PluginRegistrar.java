/*
 * Registers Node support with a text renderer plugin: on attach it passes the builder's g method a
 * one-element set holding a NodeState, and it registers a NodeFactory and a NodeVisitor for the
 * Node class.
 */
package app.plugin;

import androidx.lifecycle.w0_2;

import java.util.Collections;
import java.util.Set;

import factory.NodeFactory;

import node.Node;
import node.NodeState;

import app.text.Registry;
import app.text.RenderPlugin;

import visitor.NodeVisitor;

public final class PluginRegistrar extends RenderPlugin {
    @Override
    public final void onAttach(w0_2 builder) {
        builder.g((Set) Collections.singleton(new NodeState(0)));
    }

    @Override
    public final void registerNodes(Registry registry) {
        registry.registerFactory(Node.class, new NodeFactory(9));
    }

    @Override
    public final void registerProps(Registry registry) {
        registry.registerVisitor(Node.class, new NodeVisitor(15));
    }
}
