/*
 * Application-wide event bus. post pushes any object into one PublishProcessor, and toObservable
 * filters that stream by class, so a subscriber gets only events posted after it subscribes.
 */
package app.cache.calc;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxBus {
    public final FlowableProcessor<Object> bus;

    public RxBus() {
        // toSerialized lets post be called from several threads.
        bus = PublishProcessor.create().toSerialized();
    }

    // 单例RxBus
    public static RxBus getDefault() {
        return Holder.INSTANCE;
    }

    // 持有者
    private static class Holder {
        public static final RxBus INSTANCE = new RxBus();
    }

    // 提供了一个新的事件
    public void post(Object o) {
        bus.onNext(o);
    }

    // 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
    public <T> Flowable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
