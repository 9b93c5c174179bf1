/*
 * ThreadFactory that wraps another factory, or the platform default when none is given, and
 * applies optional name, uncaught-exception handler, priority and daemon settings to each thread
 * it creates. Settings are gathered in the nested Builder. Calling build copies them into a new
 * factory and then clears the builder, so the builder starts from defaults for the next factory.
 */
package com.amap.api.col.dispatch;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactoryBuilder
  implements ThreadFactory
{
  private final Boolean daemon2;
  private final String namePattern2;
  private final Integer priority2;
  private final Thread.UncaughtExceptionHandler uncaughtExceptionHandler2;
  private final ThreadFactory threadFactory2;
  /**
   * Starts at zero for each factory and advances only when a name pattern is set; because
   * incrementAndGet runs before formatting, the first thread is numbered 1.
   */
  private final AtomicLong threadCounter;

  // Used by Builder.build(); the byte argument is ignored.
  ThreadFactoryBuilder(ThreadFactoryBuilder.Builder builder, byte unused)
  {
    this(builder);
  }
  
  /**
   * Each unset option stays null, and newThread then leaves that property as the wrapped factory
   * set it.
   */
  private ThreadFactoryBuilder(ThreadFactoryBuilder.Builder builder)
  {
    if (builder.threadFactory == null) {
      this.threadFactory2 = Executors.defaultThreadFactory();
    } else {
      this.threadFactory2 = builder.threadFactory;
    }
    this.namePattern2 = builder.namePattern;
    this.priority2 = builder.priority;
    this.daemon2 = builder.daemon;
    this.uncaughtExceptionHandler2 = builder.uncaughtExceptionHandler;
    this.threadCounter = new AtomicLong();
  }
  
  @Override
  public final Thread newThread(Runnable runnable)
  {
    Thread thread = this.threadFactory2.newThread(runnable);
    if (this.namePattern2 != null)
    {
      Long count = Long.valueOf(this.threadCounter.incrementAndGet());
      // For example, the pattern "worker-%d" yields worker-1, then worker-2; a pattern with no
      // placeholder gives every thread the same name, and an invalid specifier makes String.format
      // throw here.
      thread.setName(String.format(this.namePattern2, new Object[] { count }));
    }
    if (this.uncaughtExceptionHandler2 != null) {
      thread.setUncaughtExceptionHandler(this.uncaughtExceptionHandler2);
    }
    if (this.priority2 != null) {
      thread.setPriority(this.priority2.intValue());
    }
    if (this.daemon2 != null) {
      thread.setDaemon(this.daemon2.booleanValue());
    }
    return thread;
  }
  
  /**
   * Only daemon and the name format can be set, so priority, handler and base factory stay null,
   * and built factories use the default factory and leave priority and handler untouched.
   */
  public static final class Builder
  {
    private String namePattern;
    private Boolean daemon;
    private Integer priority;
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    private ThreadFactory threadFactory;
    
    public final Builder setDaemon()
    {
      this.daemon = Boolean.valueOf(true);
      return this;
    }
    
    /**
     * Rejects null at once, so the error surfaces at configuration time rather than when threads
     * are made.
     */
    public final Builder setNameFormat(String pattern)
    {
      if (pattern == null) {
        throw new NullPointerException("Naming pattern must not be null!");
      }
      this.namePattern = pattern;
      return this;
    }
    
    public final ThreadFactoryBuilder build()
    {
      ThreadFactoryBuilder factory = new ThreadFactoryBuilder(this, (byte)0);
      // The factory has already copied these values, so clearing them does not affect it.
      this.threadFactory = null;
      this.uncaughtExceptionHandler = null;
      this.namePattern = null;
      this.priority = null;
      this.daemon = null;
      return factory;
    }
  }
}
