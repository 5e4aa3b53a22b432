/*
 * Bounded lock-free ring-buffer segment of Runnables. Producers reserve a tail slot by CAS on the
 * packed 64-bit state and then write the element; consumers advance the head by CAS and then clear
 * the slot. Once frozen, a segment is copied by allocateNext into one of twice the capacity,
 * linked through _next; a frozen segment answers 1 from addLast and FROZEN_MARKER from
 * removeFirstOrNull, so callers can tell it apart from an empty or full one. close sets a flag
 * after which addLast returns 2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Ring buffer queue segment. The state packs the head index (bits 0-29), the tail index
 * (bits 30-59), the frozen flag (bit 60) and the closed flag (bit 61).
 */
public final class LockFreeQueue{
  /**
   * Field updaters give atomic CAS on the volatile _next and _state fields without wrapping them
   * in atomic objects.
   */
  public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
      LockFreeQueue.class, Object.class, "_next");
  public static final AtomicLongFieldUpdater STATE_UPDATER = AtomicLongFieldUpdater.newUpdater(
      LockFreeQueue.class, "_state");
  /**
   * Returned by removeFirstOrNull for a frozen segment; this is distinct from null, which means
   * empty.
   */
  public static final RequestHandle FROZEN_MARKER = new RequestHandle("REMOVE_FROZEN", 5);
  private volatile Object _next;
  private volatile long _state;
  public final int capacity;
  public final boolean singleConsumer;
  public final int mask; // = capacity - 1
  public final AtomicReferenceArray array;

  public LockFreeQueue(int capacity, boolean singleConsumer){
    this.capacity = capacity;
    this.singleConsumer = singleConsumer;
    this.mask = capacity - 1;
    this.array = new AtomicReferenceArray(capacity);
    // Head and tail are 30-bit, so the capacity may be at most 2^30 and the mask at most 2^30 − 1.
    if(mask > 1073741823){
      throw new IllegalStateException("Check failed.");
    }
    // The capacity must be a power of two so that index & mask wraps correctly: 8 & 7 is 0 and
    // passes, while 6 & 5 is 4 and fails.
    if((capacity & mask) != 0){
      throw new IllegalStateException("Check failed.");
    }
  }

  /**
   * Returns 0 when added, 1 when the queue is frozen or full, 2 when it is closed.
   */
  public final int addLast(Runnable element){
    while(true){
      AtomicLongFieldUpdater stateUpdater = STATE_UPDATER;
      long state = stateUpdater.get(this);

      // frozen or closed
      if((state & 0x3000000000000000L) != 0L){
        // The closed flag takes precedence: with both bits set, the result is 2.
        return (state & 0x2000000000000000L) != 0L ? 2 : 1;
      }

      final int head = (int) (state & 0x3fffffffL);
      // Head and tail grow modulo 2^30 and are reduced by mask only when indexing the array.
      final int tail = (int) ((state & 0xfffffffc0000000L) >> 30);
      final int mask = this.mask;
      // Refuses when advancing tail by two would meet head, so at most capacity − 2 elements fit:
      // with capacity 8, head 0 and tail 6, (6+2)&7 is 0 and the add fails.
      if(((tail + 2) & mask) == (head & mask)) return 1;

      final AtomicReferenceArray array = this.array;
      // With several consumers, a non-null slot at tail belongs to a consumer that has advanced
      // head but not yet cleared the slot.
      if(!singleConsumer && array.get(tail & mask) != null){
        final int capacity = this.capacity;
        // A large segment (1024 or more) that is at most half full retries until the slot is
        // cleared; otherwise the queue reports full.
        if(capacity >= 1024 && ((tail - head) & 0x3fffffff) <= capacity >> 1){
          continue;
        }
        return 1;
      }
      // Claims the slot by advancing tail modulo 2^30 while keeping head and the flag bits; a lost
      // race re-reads the state.
      if(stateUpdater.compareAndSet(this, state,
          (state & 0xf00000003fffffffL) | ((long) ((tail + 1) & 0x3fffffff) << 30))){
        // The element is written only after the claim, so a consumer can briefly see a claimed
        // slot that is still null.
        array.set(tail & mask, element);
        LockFreeQueue cur = this;
        // the segment was frozen meanwhile: put the element into the copy as well
        while((stateUpdater.get(cur) & 0x1000000000000000L) != 0L){
          cur = cur.allocateNext();
          AtomicReferenceArray nextArray = cur.array;
          int index = cur.mask & tail;
          Object value = nextArray.get(index);
          // Anything other than this slot's placeholder ends the propagation.
          if(value instanceof IntValueHolder && ((IntValueHolder) value).index == tail){
            nextArray.set(index, element);
          } else{
            cur = null;
          }
          if(cur == null){
            break;
          }
        }
        return 0;
      }
    }
  }

  /**
   * Returns true if the segment is already closed or becomes closed, and false if it is frozen; a
   * failed CAS re-reads the state and retries.
   */
  public final boolean close(){
    AtomicLongFieldUpdater stateUpdater;
    long state;
    do{
      stateUpdater = STATE_UPDATER;
      state = stateUpdater.get(this);
      if((state & 0x2000000000000000L) != 0L) return true;
      if((state & 0x1000000000000000L) != 0L) return false;
    } while(!stateUpdater.compareAndSet(this, state, state | 0x2000000000000000L));
    return true;
  }

  /**
   * Freezes this segment and returns its copy with doubled capacity.
   */
  public final LockFreeQueue allocateNext(){
    while(true){
      AtomicLongFieldUpdater stateUpdater = STATE_UPDATER;
      long state = stateUpdater.get(this);
      // Sets the frozen bit once; after that, addLast, close and removeFirstOrNull no longer
      // change this segment's state.
      if((state & 0x1000000000000000L) == 0L){
        long newState = state | 0x1000000000000000L;
        if(!stateUpdater.compareAndSet(this, state, newState)){
          continue;
        }
        state = newState;
      }
      while(true){
        AtomicReferenceFieldUpdater nextUpdater = NEXT_UPDATER;
        // A copy already published by another thread is reused, so every caller gets the same next
        // segment.
        LockFreeQueue next = (LockFreeQueue) nextUpdater.get(this);
        if(next != null){
          return next;
        }
        // The copy keeps the same head and tail values, but its mask has one more bit: index 9
        // sits in slot 1 of an 8-slot segment and in slot 9 of the 16-slot copy.
        LockFreeQueue newNext = new LockFreeQueue(capacity * 2, singleConsumer);
        int i = (int) (state & 0x3fffffffL);
        int tail = (int) ((state & 0xfffffffc0000000L) >> 30);
        while(true){
          int mask = this.mask;
          int index = i & mask;
          if(index == (mask & tail)){
            break;
          }
          Object value = array.get(index);
          // A claimed slot whose element is not written yet becomes an IntValueHolder carrying its
          // index, which addLast later replaces.
          if(value == null){
            value = new IntValueHolder(i);
          }
          newNext.array.set(newNext.mask & i, value);
          i++;
        }
        // The copy takes the same head and tail with the frozen bit cleared and the closed bit
        // kept, so it continues where this segment stopped.
        stateUpdater.set(newNext, state & 0xefffffffffffffffL);
        // Publishes the copy; this loop ends when the CAS wins or another thread has published
        // one, and the loop above then returns whichever copy is stored.
        while(!nextUpdater.compareAndSet(this, null, newNext) && nextUpdater.get(this) == null){}
      }
    }
  }

  public final Object removeFirstOrNull(){
    while(true){
      AtomicLongFieldUpdater stateUpdater = STATE_UPDATER;
      final long state = stateUpdater.get(this);
      if((state & 0x1000000000000000L) != 0L) return FROZEN_MARKER;

      int head = (int) (state & 0x3fffffffL);
      final int mask = this.mask;
      final int headIndex = head & mask;
      // Head meeting tail after masking means the segment is empty.
      if(((int) ((state & 0xfffffffc0000000L) >> 30) & mask) == headIndex) return null;

      final AtomicReferenceArray array = this.array;
      final Object element = array.get(headIndex);
      final boolean singleConsumer = this.singleConsumer;
      // A null slot was claimed by addLast but not written yet; a single consumer reports empty,
      // while several consumers retry until the element appears.
      if(element == null){
        if(singleConsumer) return null;
        continue;
      }
      // A placeholder copied by allocateNext is not a real element yet, so nothing is returned.
      if(element instanceof IntValueHolder) return null;
      head++;
      final long newHead = head & 0x3fffffff;
      // Head is advanced before the slot is cleared, which is why addLast can see a non-null slot
      // at tail.
      if(stateUpdater.compareAndSet(this, state, (state & ~0x3fffffffL) | newHead)){
        array.set(headIndex, null);
        return element;
      }
      // With one consumer, the CAS failed only because another thread changed tail or a flag; the
      // element is still taken, and head is advanced here or, if frozen, in each newer copy.
      if(singleConsumer){
        LockFreeQueue cur = this;
        while(true){
          AtomicLongFieldUpdater curUpdater = STATE_UPDATER;
          final long curState = curUpdater.get(cur);
          int curHead = (int) (curState & 0x3fffffffL);
          if((curState & 0x1000000000000000L) != 0L){
            cur = cur.allocateNext();
          } else{
            if(!curUpdater.compareAndSet(cur, curState, (curState & ~0x3fffffffL) | newHead)){
              continue;
            }
            cur.array.set(cur.mask & curHead, null);
            cur = null;
          }
          if(cur == null){
            return element;
          }
        }
      }
    }
  }
}
