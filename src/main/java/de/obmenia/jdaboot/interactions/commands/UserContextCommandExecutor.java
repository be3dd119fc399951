package de.obmenia.jdaboot.interactions.commands;

import net.dv8tion.jda.api.events.interaction.command.UserContextInteractionEvent;

/**
 * Programmatic equivalent of ListenerAdapter#onUserContextInteraction
 */
public interface UserContextCommandExecutor extends ContextCommandExecutor<UserContextInteractionEvent> {
}
