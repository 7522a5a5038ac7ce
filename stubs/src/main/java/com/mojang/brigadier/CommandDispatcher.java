// Stand-in for Brigadier CommandDispatcher: the command tree; parses a line and runs its command.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /** Runs a command line such as {@code "name 1 2 3"} (no leading slash) for the source. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new LinkedHashMap<>();
        CommandNode<S> node = parse(root, new StringReader(input), arguments);
        if (node == root || node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    /**
     * Takes the first child, in order, that parses with the rest of the line and never checks node
     * requirements against the source, unlike Brigadier, which skips nodes the source cannot use.
     */
    private CommandNode<S> parse(CommandNode<S> node, StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
        if (!reader.canRead()) return node;
        if (node != root) {
            if (reader.peek() != ' ') throw new CommandSyntaxException("Expected whitespace at " + reader.getCursor());
            reader.skip();
        }
        int start = reader.getCursor();
        CommandSyntaxException error = new CommandSyntaxException("Unknown command or argument at " + start + ": " + reader.getString());
        for (CommandNode<S> child : node.getChildren()) {
            reader.setCursor(start);
            Map<String, Object> parsed = new LinkedHashMap<>(arguments);
            try {
                child.parse(reader, parsed);
                CommandNode<S> end = parse(child, reader, parsed);
                arguments.putAll(parsed);
                return end;
            } catch (CommandSyntaxException e) {
                error = e;
            }
        }
        throw error;
    }
}
