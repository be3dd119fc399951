package de.obmenia.jdaboot.interactions.commands;

import net.dv8tion.jda.api.events.interaction.command.GenericContextInteractionEvent;
import net.dv8tion.jda.api.interactions.commands.build.CommandData;

/**
 * Package-private, so other packages implement it only through MessageContextCommandExecutor or
 * UserContextCommandExecutor, which fix T to the matching event type.
 */
interface ContextCommandExecutor<T extends GenericContextInteractionEvent<?>> {

    /**
     * Will be executed when the context command gets deployed.
     * <br>This can be used to add stuff like {@link CommandData#setNSFW(boolean)}
     *
     * @param commandData - CommandData object of the interface command.
     */
    default void onEnable(CommandData commandData) {
    }

    /**
     * The actual code which is executed on command interaction.
     *
     * @param interaction - The context interaction event of the command.
     */
    void onCommand(T interaction);

}
