// Stand-in for B4A's JavaObject: reflection on an object or class.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
	public JavaObject InitializeStatic(String className) throws Exception {
		setObject(Class.forName(className));
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		setObject(find(Class.forName(className).getConstructors(), className, args).newInstance(args));
		return this;
	}

	public JavaObject InitializeContext(BA ba) {
		setObject(ba.activity);
		return this;
	}

	public Object GetField(String name) throws Exception {
		return type().getField(name).get(instance());
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		try {
			return find(type().getMethods(), name, args).invoke(instance(), args);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultValue) throws Exception {
		Class<?> c = Class.forName(interfaceName);
		// defaultValue is ignored here; B4A returns it when the event sub gives nothing.
		return Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[] {c},
				(proxy, method, args) -> ba.raiseEvent2(null, true, eventName + "_event", false, method.getName(), args));
	}

	private Class<?> type() {
		return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
	}

	private Object instance() {
		return getObject() instanceof Class ? null : getObject();
	}

	/** The public constructor or method of that name whose parameters take the args. */
	private static <T extends Executable> T find(T[] candidates, String name, Object[] args) throws NoSuchMethodException {
		next: for (T c : candidates) {
			Class<?>[] types = c.getParameterTypes();
			if (!c.getName().equals(name) || types.length != args.length)
				continue;
			for (int i = 0; i < types.length; i++)
				if (!types[i].isInstance(args[i]))
					continue next;
			return c;
		}
		throw new NoSuchMethodException(name);
	}
}
