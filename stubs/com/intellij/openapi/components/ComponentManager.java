// Stand-in for the IDE host: a container (application or project) with its service registry: one instance per service class, created on first request.
package com.intellij.openapi.components;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public abstract class ComponentManager implements Disposable {
  private final Map<Class<?>, Object> services = new LinkedHashMap<>();
  private final List<CoroutineScope> scopes = new ArrayList<>();
  private volatile boolean disposed;

  /**
   * The service of this class, created on first request through a constructor that takes this container and/or a
   * CoroutineScope, or none (a Kotlin object is taken as it is); null for an abstract class that nobody registered.
   * A service that a plug-in's descriptor overrides is of the class it names.
   */
  public synchronized <T> T getService(Class<T> serviceClass) {
    Object service = services.get(serviceClass);
    if (service == null && !disposed) {
      service = createService(serviceClass);
      if (service != null) services.put(serviceClass, service);
    }
    return serviceClass.cast(service);
  }

  /** Registers the instance of a service, e.g. the implementation of an interface. */
  public synchronized <T> void registerService(Class<T> serviceClass, T instance) {
    services.put(serviceClass, instance);
  }

  public boolean isDisposed() {
    return disposed;
  }

  /** Disposes the children registered with Disposer, then the services (last created first), and cancels their scopes. */
  @Override
  public void dispose() {
    List<Object> created;
    synchronized (this) {
      if (disposed) return;
      disposed = true;
      created = new ArrayList<>(services.values());
    }
    Disposer.dispose(this);
    for (int i = created.size() - 1; i >= 0; i--) {
      if (created.get(i) instanceof Disposable) Disposer.dispose((Disposable)created.get(i));
    }
    for (CoroutineScope scope : scopes) CoroutineScopeKt.cancel(scope, null);
  }

  /** The name of the class that a plug-in's descriptor gives for the service of this name, or null. */
  protected String getServiceImplementation(String serviceClassName) {
    return null;
  }

  private Object createService(Class<?> serviceClass) {
    String implementation = getServiceImplementation(serviceClass.getName());
    if (implementation != null) {
      try {
        serviceClass = Class.forName(implementation);
      }
      catch (ClassNotFoundException e) {
        throw new IllegalStateException("No class " + implementation + " for service " + serviceClass.getName(), e);
      }
    }
    if (serviceClass.isInterface() || Modifier.isAbstract(serviceClass.getModifiers())) return null;
    try {
      Field instance = serviceClass.getDeclaredField("INSTANCE");
      if (Modifier.isStatic(instance.getModifiers()) && instance.getType() == serviceClass) return instance.get(null);
    }
    catch (NoSuchFieldException | IllegalAccessException ignored) {
    }
    for (Constructor<?> constructor : serviceClass.getDeclaredConstructors()) {
      Class<?>[] types = constructor.getParameterTypes();
      Object[] args = new Object[types.length];
      for (int i = 0; i < types.length; i++) {
        if (types[i].isInstance(this)) args[i] = this;
        else if (types[i] == CoroutineScope.class) args[i] = newScope();
        else { args = null; break; }
      }
      if (args == null) continue;
      try {
        constructor.setAccessible(true);
        return constructor.newInstance(args);
      }
      catch (InvocationTargetException e) {
        if (e.getCause() instanceof RuntimeException) throw (RuntimeException)e.getCause();
        throw new IllegalStateException("Cannot create service " + serviceClass.getName(), e.getCause());
      }
      catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot create service " + serviceClass.getName(), e);
      }
    }
    throw new IllegalStateException("Service " + serviceClass.getName() + " has no constructor a container can call");
  }

  private CoroutineScope newScope() {
    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    scopes.add(scope);
    return scope;
  }

  private final com.intellij.util.messages.MessageBus messageBus = new com.intellij.util.messages.MessageBus();

  public com.intellij.util.messages.MessageBus getMessageBus() {
    return messageBus;
  }
}
