// Stand-in for Forge's EventBus (net.minecraftforge.fml.common.eventhandler.EventBus): calls @SubscribeEvent methods by event type, by reflection.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
	private static class Listener {
		final Object target;
		final Object owner;
		final Method method;
		final Type filter;
		final SubscribeEvent sub;

		Listener(Object target, Object owner, Method method, Type filter, SubscribeEvent sub) {
			this.target = target;
			this.owner = owner;
			this.method = method;
			this.filter = filter;
			this.sub = sub;
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	/** An object binds its non-static @SubscribeEvent methods; a Class binds its static ones. */
	public void register(Object target) {
		// Forge ignores a second registration of the same target; here its methods are added again
		// and run twice per post.
		boolean isClass = target instanceof Class;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Method m : cls.getMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			// Forge throws IllegalArgumentException for such a method; this stub skips it
			// silently.
			if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1
					|| !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				continue;
			Type param = m.getGenericParameterTypes()[0];
			Type filter = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
			m.setAccessible(true);
			listeners.add(new Listener(isClass ? null : target, target, m, filter, sub));
		}
		listeners.sort(Comparator.comparing((Listener l) -> l.sub.priority()));
	}

	public void unregister(Object target) {
		listeners.removeIf(l -> l.owner == target);
	}

	/** Returns true when a cancelable event was canceled. */
	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.method.getParameterTypes()[0].isInstance(event))
				continue;
			if (event instanceof GenericEvent && l.filter instanceof Class && l.filter != ((GenericEvent<?>) event).getGenericType())
				continue;
			if (event.isCanceled() && !l.sub.receiveCanceled())
				continue;
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				Throwable c = e.getCause();
				if (c instanceof RuntimeException)
					throw (RuntimeException) c;
				if (c instanceof Error)
					throw (Error) c;
				throw new RuntimeException(c);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
