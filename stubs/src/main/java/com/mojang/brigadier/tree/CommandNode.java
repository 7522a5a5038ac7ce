// Stand-in for Brigadier CommandNode: a literal word or a typed argument, with its children,
// and command (literal and argument nodes in one class).
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import org.jetbrains.annotations.Nullable;

public class CommandNode<S> {
    private final String name;
    @Nullable private final ArgumentType<?> type;
    private final List<CommandNode<S>> children = new ArrayList<>();
    private final Command<S> command;

    /** A null type makes a literal node. */
    public CommandNode(String name, @Nullable ArgumentType<?> type, Command<S> command) {
        this.name = name;
        this.type = type;
        this.command = command;
    }

    public Command<S> getCommand() {
        return command;
    }

    public List<CommandNode<S>> getChildren() {
        return children;
    }

    /** Adds the node (Brigadier merges same-named ones; the mod registers no two). */
    public void addChild(CommandNode<S> node) {
        children.add(node);
    }

    /** Reads this node's word from the reader, putting an argument's value in the map. */
    public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
        if (type != null) {
            arguments.put(name, type.parse(reader));
        } else if (!reader.readUnquotedString().equals(name)) {
            throw new CommandSyntaxException("Expected literal " + name);
        }
    }
}
