package org.obvivex.lib.resource.manager; public interface ResManager { int getCount(); org.obvivex.lib.resource.WBRes getRes(int index); }
