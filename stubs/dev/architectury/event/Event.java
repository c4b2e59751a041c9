// Architectury stand-in.
package dev.architectury.event;
import java.lang.reflect.Proxy;
import java.util.*;
public class Event<T> {
	List<T> listeners = new ArrayList<>();
	T invoker;
	public Event(Class<T> type) {
		invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			for (T listener : listeners)
				if (method.invoke(listener, args) instanceof EventResult result && result.interruptsFurtherEvaluation()) return result;
			return EventResult.pass();
		});
	}
	public void register(T listener) { listeners.add(listener); }
	public T invoker() { return invoker; }
}
