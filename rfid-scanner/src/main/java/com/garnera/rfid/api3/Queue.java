package com.garnera.rfid.api3;

import java.util.LinkedList;

/**
 * Thread-safe first-in first-out queue; dequeue waits until an item is there.
 */
class Queue
{
	private final LinkedList m_Items = new LinkedList();

	synchronized void enqueue(Object item)
	{
		m_Items.addLast(item);
		notifyAll();
	}

	synchronized Object dequeue() throws InterruptedException
	{
		while (m_Items.isEmpty())
		{
			wait();
		}
		return m_Items.removeFirst();
	}

	synchronized boolean isEmpty()
	{
		return m_Items.isEmpty();
	}
}
