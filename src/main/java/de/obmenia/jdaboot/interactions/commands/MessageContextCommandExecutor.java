package de.obmenia.jdaboot.interactions.commands;

import net.dv8tion.jda.api.events.interaction.command.MessageContextInteractionEvent;

/**
 * Programmatic equivalent of ListenerAdapter#onMessageContextInteraction
 */
public interface MessageContextCommandExecutor extends ContextCommandExecutor<MessageContextInteractionEvent> {
}
